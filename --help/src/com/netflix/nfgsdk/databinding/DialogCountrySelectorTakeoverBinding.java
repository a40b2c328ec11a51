package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCountrySelectorTakeoverBinding implements ViewBinding {
    public static char[] decodeTable;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    public DialogCountrySelectorTakeoverBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    // XORs each char with a lazily generated key table.
    public static String decodeString(String encoded) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int lastChar = 3;
            for (int i = 0; i < 32767; i++) {
                lastChar = (lastChar + (lastChar ^ i) + 32) % 63;
                decodeTable[i] = (char) lastChar;
            }
        }

        char[] decodedChars = new char[encoded.length()];
        char[] encodedChars = encoded.toCharArray();

        for (int i = 0; i < encoded.length(); i++) {
            decodedChars[i] += (char) (encodedChars[i] ^ decodeTable[i]);
        }

        return new String(decodedChars);
    }
}
