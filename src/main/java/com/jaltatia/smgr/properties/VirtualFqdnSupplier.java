package com.jaltatia.smgr.properties;

/**
 * Obtains the virtual FQDN value.
 */
public interface VirtualFqdnSupplier
{
    /**
     * Extracts the virtual FQDN value from an external source.
     *
     * @return the FQDN
     */
    String getVirtualFqdn();
}
