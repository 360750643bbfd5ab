/*
 * Relays a MediaPlayer error to every listener in the dispatcher's list, without passing on the
 * what and extra codes.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final PlayerEventDispatcher dispatcher;

    public PlayerErrorListener(PlayerEventDispatcher playerEventDispatcher) {
        this.dispatcher = playerEventDispatcher;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        for (int i = 0; i < this.dispatcher.listeners.size(); i++) {
            this.dispatcher.listeners.get(i).onError();
        }
        // false reports the error as unhandled, so MediaPlayer goes on to call its
        // OnCompletionListener.
        return false;
    }
}
