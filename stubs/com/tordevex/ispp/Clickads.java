// Stand-in for the picture-ad library's click callback; that library is not part of this app.
package com.tordevex.ispp;

public interface Clickads {
    void clicker(String id);
}
