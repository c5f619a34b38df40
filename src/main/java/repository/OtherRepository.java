package repository;

/**
 * The second repository RepositoryModule provides, beside the tracking listener.
 */
public interface OtherRepository {
}
