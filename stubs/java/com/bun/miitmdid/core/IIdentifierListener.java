// Stand-in for the MSA OAID SDK's callback (not served by the registry); nothing here asks for an OAID.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
