// Stand-in for the maker's commons library, holding only what this code calls.
package com.jaltatia.commons.lang;

/**
 * Argument checks.
 */
public final class ArgAssert
{
    /**
     * Rejects a null argument.
     *
     * @param argument the argument to check
     * @throws IllegalArgumentException if the argument is null
     */
    public static void assertNotNull(Object argument)
    {
        if (argument == null)
        {
            throw new IllegalArgumentException("argument must not be null");
        }
    }
}
