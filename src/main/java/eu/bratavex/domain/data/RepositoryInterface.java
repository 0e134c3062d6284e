package eu.bratavex.domain.data;

/**
 * An interface through which a repository is accessed.
 */
public class RepositoryInterface {

}
