package d.b.a.a;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.velnevio.mydefaultpname.images.ImageOptions;

public class a_2 {

    public static ImageOptions d(boolean cacheInMemory, boolean cacheOnDisk, boolean resetViewBeforeLoading) {
        return new ImageOptions(new DisplayImageOptions.Builder().cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheOnDisk).resetViewBeforeLoading(resetViewBeforeLoading).build());
    }
}
