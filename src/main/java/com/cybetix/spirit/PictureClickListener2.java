/*
 * Reports each Clickads click to MainActivity.trackevent as "ClickPicture" followed by the id, so
 * id "3" gives "ClickPicture3".
 */
package com.cybetix.spirit;

import com.tordevex.ispp.Clickads;

class PictureClickListener2 implements Clickads{
    PictureClickListener2(MainActivity activity){
        this.activity = activity;
    }

    final MainActivity activity;

    public void clicker(String id) {
        activity.trackevent("ClickPicture"+id);
    }
}
