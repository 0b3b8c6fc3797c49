package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler generates and DataBindingUtil creates:
 * it hands layouts to the app module's mapper, which adds the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pl.privozo.sympatia.DataBinderMapperImpl());
    }
}
