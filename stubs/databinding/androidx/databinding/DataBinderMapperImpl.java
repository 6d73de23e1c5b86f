package androidx.databinding;

/**
 * Normally generated into every app by the data-binding compiler; DataBindingUtil instantiates it.
 * Adds the app's mapper, LayoutBinderMapper (looked up by name while it is still out of the build).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("cn.com.zenvoto.xingfushequ.LayoutBinderMapper")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // not compiled yet: no binding layouts
        }
    }
}
