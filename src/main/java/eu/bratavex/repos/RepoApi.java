package eu.bratavex.repos;

/**
 * Base contract of the repository registry's web-service API, extended by RepoApiExtended.
 */
public interface RepoApi {

}
