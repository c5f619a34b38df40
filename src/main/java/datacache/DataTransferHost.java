package datacache;

/**
 * A screen whose fragments hand data to each other through {@link DataTransfer}.
 */
public interface DataTransferHost {
}
