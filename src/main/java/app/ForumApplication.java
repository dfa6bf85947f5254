package app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Starts Fresco once, before any screen shows an avatar.
 */
public class ForumApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Fresco must be initialized before any of its views is inflated, so it runs here.
		Fresco.initialize(this);
	}
}
