package particulars;

/**
 * The document types a particulars update accepts, for the application type asked.
 */
public class DocumentTypesResponse {
}
