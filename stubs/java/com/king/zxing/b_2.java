// Stand-in for ZXingLite's camera scan under its shortened name (its served build needs CameraX 1.0,
// which the registry lacks): the fields its analyzer callback reads. i: analysing, j: a result is
// being handled, h: the analyzer, o: the frame orientation, k: where results are posted.
package com.king.zxing;

import androidx.lifecycle.MutableLiveData;

public class b_2 {
    public boolean i;
    public boolean j;
    public k5.a h;
    public int o;
    public final MutableLiveData<l4.o_2> k = new MutableLiveData<>();
}
