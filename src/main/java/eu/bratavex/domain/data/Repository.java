package eu.bratavex.domain.data;

/**
 * A repository registered in the registry.
 */
public class Repository {

}
