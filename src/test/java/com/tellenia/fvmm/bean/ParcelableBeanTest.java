/*
 * Writes a list holding one Person into an Intent extra, flattens the Intent into a Parcel and
 * rebuilds it, then checks that id, name, type and select come back unchanged.
 */
package com.tellenia.fvmm.bean;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bean that a screen hands on in an Intent (the people picked in AssignedPersonnelActivity) keeps its fields. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableBeanTest {
    @Test
    public void personsCrossAnIntentWithTheirFields() {
        ArrayList<Person> picked = new ArrayList<>();
        picked.add(new Person(7, "王五", 1, 1));
        Intent sent = new Intent().putParcelableArrayListExtra("selects", picked);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // The read position is set back to zero, because after writing it sits at the end of the
        // data and createFromParcel would find nothing to read.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparcelled with this class loader, so it must be set before the list is
        // read in the next step.
        received.setExtrasClassLoader(Person.class.getClassLoader());

        Person person = received.<Person>getParcelableArrayListExtra("selects").get(0);
        assertEquals(7, person.getId());
        assertEquals("王五", person.getName());
        assertEquals(1, person.getType());
        assertEquals(1, person.getSelect());
    }
}
