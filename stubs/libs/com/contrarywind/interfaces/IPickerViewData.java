package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView (no registry here serves it): an item that names its own wheel text.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
