// Stand-in for the MSA OAID SDK's id supplier (not served by the registry).
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
