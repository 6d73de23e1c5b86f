package androidx.databinding;

/**
 * Normally generated into every app by the data-binding compiler; DataBindingUtil instantiates it.
 * Lists the mapper of each module that has binding layouts: the app's LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.com.zenvoto.xingfushequ.LayoutBinderMapper());
    }
}
