/*
 * Connects the game's activity to the SDK: every lifecycle callback first runs the engine's own
 * handling through super and then hands the same event to SDK, and doAction turns numeric requests
 * from the game into an SDK login or finish call.
 */
package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cyf.tool.JavaJNI;
import pay.sdk.SDK;

public class AppActivity extends Cocos2dxActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// super.onCreate has already run, so the engine's own setup for this activity is done
		// before SDK.init receives it.
		SDK.init(this);
	}

	@Override
	public void doAction(int index)
	{
		// Any index other than login or exit does nothing.
		switch (index)
		{
		case JavaJNI.JNI_USER_LOGIN:
			SDK.doAction(SDK.LOGIN);
			break;
		case JavaJNI.EXITGAME:
			SDK.finish();
			break;
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		SDK.onStart(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SDK.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		SDK.onPause(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		SDK.onStop(this);
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		SDK.onRestart(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		SDK.onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		SDK.onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		SDK.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// super.onKeyDown is never called, so whether a key counts as handled rests only on SDK's
		// answer.
		return SDK.onKeyDown(keyCode, event);
	}
}
