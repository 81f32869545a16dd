/*
 * Answers availability by handing off to the provider's availability field, which is read again on
 * every call and gives false while it is null.
 */
package com.mivorio.dev605377.app618278;

final class ShareAvailabilityChecker implements ShareAvailability
{
    final ShareActionProvider provider;

    /**
     * The byte argument is ignored, and only its presence sets this package-visible constructor
     * apart from the private one it chains to.
     */
    ShareAvailabilityChecker(ShareActionProvider shareActionProvider, byte marker)
    {
        this(shareActionProvider);
    }

    private ShareAvailabilityChecker(ShareActionProvider shareActionProvider)
    {
        this.provider = shareActionProvider;
    }

    @Override
    public final boolean isAvailable()
    {
        boolean available = false;
        if (this.provider.availability != null) { available = this.provider.availability.isAvailable();
        }

        return available;
    }
}
