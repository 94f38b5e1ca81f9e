package com.dordedor.phone.location;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored in-app purchase, "" until one is stored. Nothing in the app stores one. */
public class AppPurchesPref {
    private final SharedPreferences preferences;

    public AppPurchesPref(Context context) {
        preferences = context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }

    public String getItemDetail() {
        return preferences.getString("itemDetail", "");
    }

    public String getProductId() {
        return preferences.getString("productId", "");
    }
}
