package android.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil creates in its static initialiser. Every lookup is handed on to one
 * DataBinderMapperImpl, made on first use: making it here in the constructor would recurse, since
 * DataBinderMapperImpl extends this class.
 */
public class DataBinderMapper {
    /**
     * Read by ViewDataBinding. At 14 or more each binding is kept in its root's R.id.dataBinding tag.
     */
    public static final int TARGET_MIN_SDK = 19;
    private DataBinderMapper mImpl;

    public DataBinderMapper() {
    }

    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
