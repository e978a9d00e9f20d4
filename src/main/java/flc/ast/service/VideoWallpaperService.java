/*
 * Plays a saved video as a live wallpaper. setVideoPath stores the path in shared preferences, and
 * each engine reads it when its surface is created, so a path saved later only takes effect on the
 * next surface. Each engine owns one MediaPlayer per surface. It pauses and resumes the player
 * with visibility and releases it when the surface goes.
 */
package flc.ast.service;

import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper: loops the video last saved by setVideoPath, muted.
 */
public class VideoWallpaperService extends WallpaperService {
    private static final String PREFS = "live_wallpaper";

    public static void setVideoPath(Context context, String path) {
        context.getSharedPreferences(PREFS, 0).edit().putString("path", path).apply();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(getSharedPreferences(PREFS, 0).getString("path", ""));
                player.setLooping(true);
                player.setVolume(0, 0);
                player.prepare();
                player.start();
            } catch (Exception e) {
                // Any setup failure releases the player and leaves the field null, so the
                // visibility and destroy callbacks then do nothing.
                player.release();
                player = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player != null) {
                if (visible) {
                    player.start();
                } else {
                    player.pause();
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
