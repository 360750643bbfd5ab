package com.solneto.xbqsdk.core.event

/** Posted on EventBus when the user logs in or out, or the user's features change. */
class UserInfoChanged
