/*
 * Application subclass that adds nothing beyond the default startup.
 */
package org.cocos2dx.cpp;

import android.app.Application;

public class AppApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
