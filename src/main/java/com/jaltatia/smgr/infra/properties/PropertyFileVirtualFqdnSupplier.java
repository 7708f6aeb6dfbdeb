/*
 * Supplies the virtual FQDN by re-reading the properties file on every call and returning its
 * "virtualFQDN" entry, with no caching. A failed read or a blank value raises
 * IllegalStateException.
 */
package com.jaltatia.smgr.infra.properties;

import com.jaltatia.commons.lang.ArgAssert;
import com.jaltatia.smgr.properties.VirtualFqdnSupplier;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * Extracts the virtual FQDN value from a properties file.
 */
public final class PropertyFileVirtualFqdnSupplier implements VirtualFqdnSupplier
{
    /**
     * Only the path is kept, so edits to the file take effect on the next call.
     */
    private final File propertyFile;

    /**
     * Constructs a new instance.
     *
     * @param propertyFile the location of the properties file containing the virtual FQDN
     */
    public PropertyFileVirtualFqdnSupplier(File propertyFile)
    {
        ArgAssert.assertNotNull(propertyFile);
        this.propertyFile = propertyFile;
    }

    @Override
    public String getVirtualFqdn()
    {
        Properties properties = new Properties();

        try (FileReader reader = new FileReader(propertyFile))
        {
            properties.load(reader);
        }
        catch (IOException e)
        {
            // Wrapped unchecked because the interface method declares no checked exceptions.
            throw new IllegalStateException(e);
        }

        String virtualFqdn = properties.getProperty("virtualFQDN");

        // Rejects a missing key (null), an empty value and a whitespace-only value.
        if (StringUtils.isBlank(virtualFqdn))
        {
            throw new IllegalStateException("virtualFQDN property missing from " +
                    propertyFile.getAbsolutePath());
        }

        // Trailing whitespace in the file's value is kept.
        return virtualFqdn;
    }
}
