/*
 * Public interface that adds nothing of its own to what AdEventBase declares.
 */
package com.mivorio.dev605377.app618278;

public interface AdEventListener
        extends AdEventBase
{
}
