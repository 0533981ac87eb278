package kr.velriza.lib.app.network.ssl;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;

/** The ssl:// MQTT socket factory made from PEM files. */
@RunWith(RobolectricTestRunner.class)
public class SslUtilTest {

	/** A self-signed EC certificate, used as both the CA and the client certificate. */
	private static final String CRT = "-----BEGIN CERTIFICATE-----\n"
			+ "MIIBbzCCARWgAwIBAgIUD9C+MoJa1xEjOhQ6jpgtEZ0rVXswCgYIKoZIzj0EAwIw\n"
			+ "DDEKMAgGA1UEAwwBdDAgFw0yNjEyMTEyMjIxMjRaGA8yMTI2MTExNzIyMjEyNFow\n"
			+ "DDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABOUqT/b4DEMy\n"
			+ "8DGYxi5tVIf92coInpgAPXPp/PU9mTsbIEq1LkWFY58aPsaT8iZu73y3S5ifC5j4\n"
			+ "cuEEy751k9mjUzBRMB0GA1UdDgQWBBSTQuj+3wgMC7GRTT8YD+FaXM6Q8TAfBgNV\n"
			+ "HSMEGDAWgBSTQuj+3wgMC7GRTT8YD+FaXM6Q8TAPBgNVHRMBAf8EBTADAQH/MAoG\n"
			+ "CCqGSM49BAMCA0gAMEUCIQClkwMdVZ+16OHRsNvp2lwZP+Jy+ZYFJ+SyVlZXwDWn\n"
			+ "bQIgZATcPX7OmQBkubw3EVno/fPDWPZPvtxUxgIy0FIBFmM=\n"
			+ "-----END CERTIFICATE-----\n";
	/** Its key as encrypted PKCS#8 with PBES1 (openssl pkcs8 -topk8 -v1 PBE-SHA1-3DES), password "pw". */
	private static final String KEY = "-----BEGIN ENCRYPTED PRIVATE KEY-----\n"
			+ "MIGxMBwGCiqGSIb3DQEMAQMwDgQIqa2rBVWNOssCAggABIGQd3BpbZ1+9h36r0Ep\n"
			+ "i8EJMoSikEot2APWP7oP1uU7fxBQm/K6SWrMrssQe86SdsCDdlbeOVfGUq+HwriT\n"
			+ "WhEKqHOOJJXj03Ka2zzd0QijHaqNlmSCMd8YtMa49ABQGarnZZgTAL8vEayXQShx\n"
			+ "25bB5b8HfmoQ8XhOFephFxk9PWmC1ACDBr1cfMRB4Z/lrDeD\n"
			+ "-----END ENCRYPTED PRIVATE KEY-----\n";

	@Test
	public void pbes1EncryptedKey() throws Exception {
		assertNotNull(SslUtil.getSocketFactory(new StringReader(CRT), new StringReader(CRT), new StringReader(KEY), "pw"));
	}
}
