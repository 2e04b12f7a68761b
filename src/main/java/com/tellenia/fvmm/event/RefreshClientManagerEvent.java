/*
 * Defines an empty class with no fields or methods; instances carry only their type.
 */
package com.tellenia.fvmm.event;

public class RefreshClientManagerEvent {
}
