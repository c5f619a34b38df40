package mapper;

/**
 * Turns a request model into the string map a request is sent as.
 */
public final class RequestMapper {

    private RequestMapper() {
    }

    /**
     * Each serialized field whose value is set, under its serialized name, as text.
     */
    public static java.util.Map<String, String> toMap(Object model) {
        return common.RequestMapper.toParams(model);
    }
}
