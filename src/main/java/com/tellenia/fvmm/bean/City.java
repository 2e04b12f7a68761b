/*
 * Represents a city with five String fields that can be passed through Android Parcels and shown
 * as an entry in a picker view. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so adding or reordering a field requires changes
 * to both.
 */
package com.tellenia.fvmm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class City implements Parcelable, IPickerViewData {
    private String adcode;
    private String city_adcode;
    private String citycode;
    private String name;
    private String prov_adcode;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Because it is protected,
     * code outside the package and subclasses builds instances from a Parcel through CREATOR.
     */
    protected City(Parcel in) {
        adcode = in.readString();
        city_adcode = in.readString();
        citycode = in.readString();
        name = in.readString();
        prov_adcode = in.readString();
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

    public City(String adcode, String city_adcode, String citycode, String name, String prov_adcode){
        this.adcode =adcode;
        this.city_adcode = city_adcode;
        this.citycode = citycode;
        this.name =name;
        this.prov_adcode =prov_adcode;
    }

    /**
     * Parcelable needs this creator to rebuild instances; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds special contents such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adcode);
        dest.writeString(city_adcode);
        dest.writeString(citycode);
        dest.writeString(name);
        dest.writeString(prov_adcode);
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
