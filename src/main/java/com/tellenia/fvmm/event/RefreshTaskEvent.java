/*
 * Declares an empty class without fields or methods, so only its type distinguishes an instance.
 */
package com.tellenia.fvmm.event;

public class RefreshTaskEvent {
}
