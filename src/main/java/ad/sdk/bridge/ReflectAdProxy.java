/*
 * AdProvider that loads a class by name, creates it through its no-argument constructor, and
 * forwards all three methods to it unchanged.
 */
package ad.sdk.bridge;

import com.gu.pt.NativeUtil;

public final class ReflectAdProxy implements AdProvider {

	private AdProvider delegate;

	static {
		NativeUtil.classesInit0(28);
	}

	/**
	 * Class.forName also initialises the class; the AdProvider cast is not caught and throws
	 * ClassCastException for other types.
	 */
	public ReflectAdProxy(String className) {
		try {
			Class<?> providerClass = Class.forName(className);
			delegate = (AdProvider) providerClass.newInstance();
		} catch (ClassNotFoundException e) {
			// Each reflective failure becomes an IllegalArgumentException: a missing class carries
			// its name, the others carry the exception message.
			throw new IllegalArgumentException(className);
		} catch (InstantiationException e) {
			throw new IllegalArgumentException(e.getMessage());
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	@Override
	public final String aaaOaaaaaOo(String key, String fallback) {
		return delegate.aaaOaaaaaOo(key, fallback);
	}

	@Override
	public final boolean aaaOaaaaaoa(String key, String fallback) {
		return delegate.aaaOaaaaaoa(key, fallback);
	}

	@Override
	public final String aaaaOaaaaaao(String input, String context) {
		return delegate.aaaaOaaaaaao(input, context);
	}
}
