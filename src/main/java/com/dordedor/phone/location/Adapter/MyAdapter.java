package com.dordedor.phone.location.Adapter;

/** The type of ContactsFragment.listAdapter, which nothing reads or sets. */
public class MyAdapter {
}
