package androidx.databinding;

/**
 * Generated in a normal build: the mapper DataBindingUtil creates, merging the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorsalix.photo.videomaker.videoeditor.DataBinderMapperImpl());
    }
}
