/*
 * Handles messages for MainActivity's videoHandler. what 1, which fk_showTojava sends for code 1,
 * shows the video if it is ready, and other values are ignored. Returning false lets
 * Handler.handleMessage run afterwards.
 */
package com.cybetix.spirit;

import android.os.Handler;
import android.os.Message;

class ShowVideoHandlerCallback implements Handler.Callback{
    ShowVideoHandlerCallback(MainActivity activity){
        this.activity = activity;
    }
    final MainActivity activity;
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                activity.showadtimingVideo();
                break;
            default:
                break;
        }
        return false;
    }
}
