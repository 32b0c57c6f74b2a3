// Stand-in for the mediation SDK's ad callbacks.
package com.zero.common.interfacz;

import com.zero.common.bean.TAdErrorCode;

public abstract class TAdAllianceListener {
    public abstract void onAllianceStart();

    public abstract void onAllianceLoad();

    public abstract void onAllianceError(TAdErrorCode tAdErrorCode);

    public abstract void onShow();

    public abstract void onClicked();

    public abstract void onClosed();
}
