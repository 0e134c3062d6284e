/*
 * Declares a repository API contract that extends RepoApi with operations on repository interfaces
 * (insert, update, delete), lookups of repositories by id, id list or user e-mail, and queries
 * returning schedule and update strings. Nearly every method declares throws Exception, so callers
 * must handle checked failures.
 */
package eu.bratavex.repos;

import eu.bratavex.domain.data.Repository;
import eu.bratavex.domain.data.RepositoryInterface;

import java.util.List;
import java.util.Map;

public interface RepoApiExtended extends RepoApi {

	public boolean insertPubFileInterface(String repoId, RepositoryInterface repoInterface) throws Exception;

	boolean updatePubFileInterface(String repoId, RepositoryInterface repoInterface) throws Exception;

	public Map<String, Repository> getRepositoriesAsMap(String repoId) throws Exception;

	public List<Repository> getRepositories(String repoId) throws Exception;

	public String getNextScheduledExecution(String repoId) throws Exception;

	public String getListLatestUpdate(String repoId) throws Exception;

	public List<Repository> getReposByIds(List<String> repoIds) throws Exception;

	/**
	 * Returns void, so any gathered stats can reach the caller only through the given Repository
	 * or other side effects.
	 */
	public void getRepositoryStats(Repository repository) throws Exception;

	public String updateRepositoryInformation(Repository repository) throws Exception;

	public String deleteRepositoryInterfaces(String repoId, List<RepositoryInterface> changes) throws Exception;

	/**
	 * The WithoutChecks variants take a single vocQuery string instead of the list arguments used
	 * by their checked counterparts.
	 */
	public void deleteRepositoryInterfacesWithoutChecks(String repoId, List<RepositoryInterface> changes, String vocQuery) throws Exception;

	public String updateRepositoryInterfaces(String registeredRepoId, List<RepositoryInterface> changes, List<RepositoryInterface> xmlChanges, String repoId,
			List<RepositoryInterface> xmlInts4Vocs) throws Exception;

	public RepositoryInterface updateRepositoryInterfaceWithoutChecks(String repoId, RepositoryInterface repoInterface, String vocQuery) throws Exception;

	public String insertRepositoryInterfaces(String registeredRepoId, List<RepositoryInterface> changes, List<RepositoryInterface> xmlChanges, String repoId,
			List<RepositoryInterface> xmlInts4Vocs) throws Exception;

	public RepositoryInterface insertRepositoryInterfaceWithoutChecks(String repoId, RepositoryInterface repoInterface, String vocQuery) throws Exception;

	public boolean unregisterRepository(Repository repository) throws Exception;

	/**
	 * Neither method here declares throws Exception, so implementations cannot throw checked
	 * exceptions from them.
	 */
	List<Map<String, String>> getRegisteredReposByOthers(String userEmail);

	List<Map<String, String>> getReposOfUser(String userEmail) throws Exception;

}
