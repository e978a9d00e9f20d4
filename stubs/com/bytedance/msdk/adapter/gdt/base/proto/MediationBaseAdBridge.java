/* Stand-in for the GroMore GDT adapter's ad bridge: mGMAd takes the event params for the mediation SDK. */
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
}
