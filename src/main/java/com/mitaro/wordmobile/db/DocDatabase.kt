/*
 * Room database over the single DocBean table at schema version 5, handing out its DocDao
 * accessor.
 */
package com.mitaro.wordmobile.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mitaro.wordmobile.db.entity.DocBean
import unnamed.DocDao

@Database(entities = [DocBean::class], version = 5, exportSchema = false)
abstract class DocDatabase : RoomDatabase() {
    abstract fun docDao(): DocDao
}
