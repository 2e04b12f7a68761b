/*
 * Stores five region strings, filled either by the public constructor or from a Parcel. Both paths
 * use the order adcode, city_adcode, citycode, name, prov_adcode, which writeToParcel also
 * follows. Every field is a String, so each parcel call is readString or writeString, and any
 * field may round-trip as null.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Region entry that is both Parcelable and an IPickerViewData picker item. The picker shows this entry's name.
 */
public class Province implements Parcelable, IPickerViewData {

    private String adcode;
    private String city_adcode;
    private String citycode;
    private String name;
    private String prov_adcode;


    /**
     * Must read in writeToParcel's order. Because all five values are strings, a mismatched order
     * would not throw; it would silently put, for example, citycode into name.
     */
    protected Province(Parcel in) {
        adcode = in.readString();
        city_adcode = in.readString();
        citycode = in.readString();
        name = in.readString();
        prov_adcode = in.readString();
    }

    /**
     * Stores each argument as given, with no checks, so null values are accepted.
     */
    public Province(String adcode, String city_adcode, String citycode, String name, String prov_adcode) {
        this.adcode = adcode;
        this.city_adcode = city_adcode;
        this.citycode = citycode;
        this.name = name;
        this.prov_adcode = prov_adcode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCity_adcode() {
        return city_adcode;
    }

    public void setCity_adcode(String city_adcode) {
        this.city_adcode = city_adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProv_adcode() {
        return prov_adcode;
    }

    public void setProv_adcode(String prov_adcode) {
        this.prov_adcode = prov_adcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the same field order the Parcel constructor reads, one string per field.
        parcel.writeString(adcode);
        parcel.writeString(city_adcode);
        parcel.writeString(citycode);
        parcel.writeString(name);
        parcel.writeString(prov_adcode);
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Rebuilds a Province through the protected Parcel constructor. newArray returns an array with
     * every slot null.
     */
    public static final Creator<Province> CREATOR = new Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel in) {
            return new Province(in);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };
}
