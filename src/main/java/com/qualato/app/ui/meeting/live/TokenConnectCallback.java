/*
 * Receives the outcome of a RongIMClient connect call and logs it under the tag "TAG". It logs an
 * incorrect token, the connected user id on success, or the error code and its message on failure.
 */
package com.qualato.app.ui.meeting.live;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class TokenConnectCallback extends RongIMClient.ConnectCallback {
   final StreamingByCameraActivity activity;

   /**
    * Keeps the StreamingByCameraActivity it was created for in a final field.
    */
   TokenConnectCallback(StreamingByCameraActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTokenIncorrect() {
      Log.e("TAG","onTokenIncorrect");
   }

   @Override
   public void onSuccess(String userId) {
      Log.e("TAG","onSuccess:"+userId);
   }

   @Override
   public void onError(RongIMClient.ErrorCode errorCode) {
      Log.e("TAG","onError:"+errorCode.getMessage()
              + ",errorCode:" + errorCode);
   }
}
