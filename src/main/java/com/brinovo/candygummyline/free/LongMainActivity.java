/*
 * Hosts the Cocos2d-x game and wires it to the ad/analytics SDK. onCreate publishes this activity
 * to static fields, creates the ad listener, and registers a reward listener that logs a purchase
 * event and calls native BuyCoinSuccessd on the GL thread. Resume, pause and destroy are passed on
 * to SDKAgent.
 */
package com.brinovo.candygummyline.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.brinovo.lib.SDKAgent;
import com.brinovo.lib.TaskActiveListener;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class LongMainActivity  extends Cocos2dxActivity {
	public static Activity _activity;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;
		// Set before the listener is created, so the static entry points stop returning early from
		// this point on.
		LongLongAdSDK._activity = this;
		new LongLongAdSDK();
		
		SDKAgent.setTaskActivedListener(new TaskActiveListener() {
			
			@Override
			public void onReward(Context context, int payType){
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Name", "Candy Line Burst");
				// The pay type is zero-padded to two digits, so 3 becomes "Type_03".
				map.put("PayType", "Type_"+String.format("%02d", payType));
				UMGameAgent.onEvent(_activity, "PayOk",map);
		        // The native callback must run on the game's GL thread, not on the SDK's callback
		        // thread.
		        runOnGLThread(new Runnable() {
		        	@Override
		        	public void run() {
		        		BuyCoinSuccessd(payType);
		        	}
		        });
		    }
			
		});
	    SDKAgent.exeActiveTaskReward();
		
		SDKAgent.setUmengAnalyticsType(1);
		SDKAgent.setFacebookAnalytics(true);
		SDKAgent.onCreate(this);
		// The banner is created at the bottom and hidden at once; native code later shows it
		// through ShowBanner, which passes no gravity.
		SDKAgent.showBanner(this, Gravity.BOTTOM);
		SDKAgent.hideBanner(this);
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		SDKAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		// The SDK is paused before the superclass and resumed after it.
		SDKAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		SDKAgent.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void on_RankMain(){

	}

	public void  Set_RankValue(int nLev){

	}
 //BuyCoin
	public void  BuyCoin(int flag){

	}

	@Override
	public void onBackPressed() {
	}

	public String GetPackageName(){
		return getPackageName();
	}

	/**
	 * Implemented in the game's native library and called here only from the reward listener, with
	 * the pay type.
	 */
	public static native void BuyCoinSuccessd(int nCoins);
	public static native void MySignInSuccessd();
	
}
