import eu.bratavex.repos.RepoApiExtended;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Shows a caller using RepoApiExtended. The proxy stands in for the registry service's
 * implementation, which a real caller hands in: it prints each call and returns null.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		RepoApiExtended api = (RepoApiExtended) Proxy.newProxyInstance(RepoApiExtended.class.getClassLoader(),
				new Class<?>[] { RepoApiExtended.class }, (proxy, method, arguments) -> {
					System.out.println(method.getName() + Arrays.toString(arguments));
					return null;
				});
		for (String repoId : args) {
			api.getRepositories(repoId);
		}
		api.getReposOfUser("user@example.org");
	}

}
