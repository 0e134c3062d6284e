/*
 * Builds a proxy whose every call throws one shared checked Exception, then calls each
 * RepoApiExtended operation through it to see how that exception arrives. Proxy rethrows a checked
 * exception unchanged only when the called method's throws clause admits it, and otherwise wraps
 * it in UndeclaredThrowableException.
 */
package eu.bratavex.repos;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import eu.bratavex.domain.data.Repository;
import eu.bratavex.domain.data.RepositoryInterface;

import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Checks that each operation delivers the implementation's checked exception as its throws clause
 * allows.
 */
public class RepoApiExtendedTest {

	/**
	 * One instance is shared so that identity checks can tell the original exception from any
	 * wrapper.
	 */
	private final Exception failure = new Exception("registry down");

	private final RepoApiExtended api = (RepoApiExtended) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { RepoApiExtended.class }, (proxy, method, args) -> {
				// The handler ignores the method and arguments, so every call fails the same way.
				throw failure;
			});

	private void assertDelivers(ThrowingRunnable call) {
		// assertSame requires the very instance thrown, so a wrapper would fail here even though
		// UndeclaredThrowableException is also an Exception.
		assertSame(failure, assertThrows(Exception.class, call));
	}

	@Test
	public void deliversCheckedExceptionsAsDeclared() {
		Repository repo = new Repository();
		RepositoryInterface repoInterface = new RepositoryInterface();
		List<RepositoryInterface> repoInterfaces = List.of(repoInterface);
		assertDelivers(() -> api.insertPubFileInterface("r", repoInterface));
		assertDelivers(() -> api.updatePubFileInterface("r", repoInterface));
		assertDelivers(() -> api.getRepositoriesAsMap("r"));
		assertDelivers(() -> api.getRepositories("r"));
		assertDelivers(() -> api.getNextScheduledExecution("r"));
		assertDelivers(() -> api.getListLatestUpdate("r"));
		assertDelivers(() -> api.getReposByIds(List.of("r")));
		assertDelivers(() -> api.getRepositoryStats(repo));
		assertDelivers(() -> api.updateRepositoryInformation(repo));
		assertDelivers(() -> api.deleteRepositoryInterfaces("r", repoInterfaces));
		assertDelivers(() -> api.deleteRepositoryInterfacesWithoutChecks("r", repoInterfaces, "q"));
		assertDelivers(() -> api.updateRepositoryInterfaces("r", repoInterfaces, repoInterfaces, "r", repoInterfaces));
		assertDelivers(() -> api.updateRepositoryInterfaceWithoutChecks("r", repoInterface, "q"));
		assertDelivers(() -> api.insertRepositoryInterfaces("r", repoInterfaces, repoInterfaces, "r", repoInterfaces));
		assertDelivers(() -> api.insertRepositoryInterfaceWithoutChecks("r", repoInterface, "q"));
		assertDelivers(() -> api.unregisterRepository(repo));
		assertDelivers(() -> api.getReposOfUser("u@example.org"));
		// Here the cause, not the thrown object, is the shared instance, because this method's
		// throws clause does not admit a plain Exception.
		assertSame(failure, assertThrows(UndeclaredThrowableException.class, () -> api.getRegisteredReposByOthers("u@example.org")).getCause());
	}

}
