/*
 * Tests that PropertyFileVirtualFqdnSupplier rereads virtualFQDN from its file on each
 * getVirtualFqdn call without leaving descriptors open, and that a missing file or blank value
 * raises IllegalStateException.
 */
package com.jaltatia.smgr.infra.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyFileVirtualFqdnSupplierTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call writes the same fqdn.properties name, so later content replaces what the supplier
     * reads.
     */
    private File write(String content) throws Exception
    {
        File file = new File(folder.getRoot(), "fqdn.properties");
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void readsTheFqdnAgainOnEveryCall() throws Exception
    {
        PropertyFileVirtualFqdnSupplier supplier =
                new PropertyFileVirtualFqdnSupplier(write("virtualFQDN=a.example.com\n"));
        assertEquals("a.example.com", supplier.getVirtualFqdn());
        // Counts this process's open descriptors via Linux procfs; an unchanged count after the
        // second read shows that read closed its file.
        File fds = new File("/proc/self/fd");
        int open = fds.list().length;
        write("virtualFQDN=b.example.com\n");
        assertEquals("b.example.com", supplier.getVirtualFqdn());
        assertEquals(open, fds.list().length);
    }

    @Test
    public void missingFileAndBlankValueFail() throws Exception
    {
        File missing = new File(folder.getRoot(), "missing.properties");
        assertThrows(IllegalStateException.class,
                new PropertyFileVirtualFqdnSupplier(missing)::getVirtualFqdn);
        // The file holds a backslash-t escape, which java.util.Properties decodes to a tab, giving
        // a blank rather than absent value.
        assertThrows(IllegalStateException.class,
                new PropertyFileVirtualFqdnSupplier(write("virtualFQDN=\\t\n"))::getVirtualFqdn);
    }
}
