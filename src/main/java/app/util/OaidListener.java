/*
 * Receives the result of an OAID lookup: it takes the id string from the supplier, shuts the
 * supplier down and passes the id to the stored callback.
 */
package app.util;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;


/**
 * OAID 获取完成后的回调监听
 */
public final class OaidListener implements IIdentifierListener {
    public OaidCallback oaidCallback;

    public OaidListener(OaidCallback callback) {
        this.oaidCallback = callback;
    }

    @Override
    public final void OnSupport(boolean isSupported, IdSupplier idSupplier) {
        // A null supplier ends the call with no callback, so the caller is never told.
        if (idSupplier == null) {
            return;
        }
        String oaid = idSupplier.getOAID();
        idSupplier.shutDown();
        if (this.oaidCallback != null) {
            this.oaidCallback.onOaidResult(oaid);
        }
    }

    public interface OaidCallback {
        void onOaidResult(@NonNull String str);
    }
}
