/*
 * An empty final class with no fields, methods or constructors of its own.
 */
package com.mivorio.dev605377.app618278;

public final class EmptyHolder {
}
