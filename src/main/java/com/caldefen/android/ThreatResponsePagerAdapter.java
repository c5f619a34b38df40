/*
 * Feeds ViewPager2 one ThreatResponseFragment per VGThreatResponse in a list, giving each fragment
 * its response and the shared VKDialogStyle through an argument Bundle. The Bundle keys come from
 * decryptString, a static helper that rebuilds each input character from the keys table filled in
 * the static block. getItemCount reports the list size, and ViewPager2 asks createFragment only
 * for positions below that count.
 */
package com.caldefen.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldefen.android.internal.vguard.fullscreendialog.models.VKDialogStyle;
import com.caldefen.android.vguard.model.VGThreatResponse;

import java.util.List;

/**
 * The type Threat response pager adapter. This class shows one fragment per threat response.
 */
public final class ThreatResponsePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * The constructor stores the caller's list, not a copy, so later changes to it show up here,
     * but ViewPager2 learns of them only through notify calls.
     */
    List<VGThreatResponse> messageItemArrayList;
    VKDialogStyle vkDialogStyle;
    /**
     * Read by decryptString and getItemCount; each value is set once in the static block and is
     * always XORed with a fixed constant before use.
     */
    private static long[] keys = new long[3];

    static {
        keys[0] = 413383480;
        keys[1] = 290563065;
        keys[2] = 1670264182;
    }

    public static final String VGUARD_THREAT_RESPONSE_ITEM = "";
    public static String decryptString(String encryptedString) {
        StringBuilder sb = new StringBuilder();
        long step;
        int notIndex;
        // The start index and the stride come from the keys table combined with fixed constants;
        // step and notIndex are assigned at the end of each pass, before the update expression
        // reads them, which lets them be declared without initial values.
        for (int i = (int) keys[0] ^ 0x18a3bb38; i < encryptedString.length(); i = i + ((int) step ^ 0x638e3577)
                + ((int) step ^ 0x638e3577) + (~((int) step ^ 0x638e3577) | notIndex) + (((int) step ^ 0x638e3577) + i
                - (((int) step ^ 0x638e3577) + i + ((int) step ^ 0x638e3577) + (~((int) step ^ 0x638e3577) | notIndex)))) {
            char current = encryptedString.charAt(i);
            long firstKey = keys[1];
            long secondKey = keys[2];
            int notCurrent = ~current;
            // Each output character is an arithmetic mix of the input character with values
            // derived from keys[1] and keys[2]; the (char) cast keeps only the low 16 bits, so the
            // int sum wraps instead of overflowing.
            sb.append((char) (((int) firstKey ^ 0x11515f59) + current + ((int) secondKey ^ 0x638e3577)
                    + (~((int) firstKey ^ 0x11515f59) | notCurrent) - (((int) firstKey ^ 0x11515f59) + current
                    - (current + ((int) firstKey ^ 0x11515f59) + ((int) secondKey ^ 0x638e3577) + (notCurrent | ~((int) firstKey ^ 0x11515f59))))));
            step = keys[2];
            notIndex = ~i;
        }
        return sb.toString();
    }


    /**
     * Instantiates a new Threat response pager adapter.
     *
     * @param fragmentActivity    the fragment activity
     * @param messageItemArrayList the threat responses
     * @param vkDialogStyle        the vk dialog style
     */
    public ThreatResponsePagerAdapter(@NonNull FragmentActivity fragmentActivity,
                                      List<VGThreatResponse> messageItemArrayList,
                                      VKDialogStyle vkDialogStyle) {
        super(fragmentActivity);
        this.messageItemArrayList = messageItemArrayList;
        this.vkDialogStyle = vkDialogStyle;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {

        Bundle b = new Bundle();
        // The list lookup throws if the list is null or position is out of range; both values must
        // be Parcelable to go into the Bundle.
        b.putParcelable(decryptString(""), messageItemArrayList.get(position));
        b.putParcelable(decryptString(""), vkDialogStyle);

        Fragment fragment;
        // A fresh fragment is built on every call, because FragmentStateAdapter keeps the fragment
        // instances and their saved state itself.
        fragment = new ThreatResponseFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        // A null list is not treated as an error: the count then comes from keys[0] instead of the
        // list.
        if (messageItemArrayList != null)
            return messageItemArrayList.size();
        else
            return (int) keys[0] ^ 0x18a3bb38;
    }
}
