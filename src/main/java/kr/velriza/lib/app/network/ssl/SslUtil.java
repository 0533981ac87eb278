/*
 * getSocketFactory is the one public entry. It reads each PEM source through block, which cuts out
 * BEGIN/END sections and Base64-decodes them to DER. CA certificates fill an in-memory trust
 * store, and the client chain and key fill a key store; both feed one TLS SSLContext. readKey
 * picks the key path by PEM label, and PKCS#1 keys pass through decryptLegacy when a DEK-Info
 * header is present. pkcs1ToPkcs8 and der then rebuild the key as PKCS#8 for KeyFactory.
 */
package kr.velriza.lib.app.network.ssl;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

// ssl:// MQTT 접속용 소켓 팩토리: PEM 형식의 CA 인증서, 클라이언트 인증서, 클라이언트 키(PKCS#8, 암호화 PKCS#8, 암호화 여부와 관계없이 PKCS#1 RSA)로 만든다
public class SslUtil {

	public static SSLSocketFactory getSocketFactory(Reader caCrt, Reader crt, Reader key, String password) throws Exception {
		// A null password becomes an empty array. The same array protects the key entry, opens the
		// KeyManagerFactory and decrypts the PEM key, so all three must agree.
		char[] pwd = password == null ? new char[0] : password.toCharArray();
		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
		// load(null, null) creates an empty store; without it setCertificateEntry throws
		// KeyStoreException.
		trust.load(null, null);
		int i = 0;
		// Each CA certificate gets its own alias, ca0, ca1 and so on, because a repeated alias
		// would overwrite the earlier entry.
		for (byte[] der : readPem(caCrt, "CERTIFICATE"))
			trust.setCertificateEntry("ca" + i++, cf.generateCertificate(new ByteArrayInputStream(der)));
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trust);

		List<Certificate> chain = new ArrayList<>();
		for (byte[] der : readPem(crt, "CERTIFICATE"))
			chain.add(cf.generateCertificate(new ByteArrayInputStream(der)));
		KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
		keys.load(null, null);
		// The first certificate in crt must be the client's own, since its public key algorithm
		// (for example RSA or EC) picks the KeyFactory in readKey; an empty crt makes chain.get(0)
		// throw IndexOutOfBoundsException.
		keys.setKeyEntry("client", readKey(key, pwd, chain.get(0).getPublicKey().getAlgorithm()), pwd, chain.toArray(new Certificate[0]));
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, pwd);

		SSLContext context = SSLContext.getInstance("TLS");
		// A null SecureRandom lets JSSE use its default source.
		context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		return context.getSocketFactory();
	}

	private static PrivateKey readKey(Reader reader, char[] pwd, String algorithm) throws Exception {
		String pem = readAll(reader);
		byte[] der;
		// The encrypted label is tested first because every label contains "PRIVATE KEY"; the RSA
		// test likewise must precede the generic case.
		if (pem.contains("ENCRYPTED PRIVATE KEY")) {
			EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(block(pem, "ENCRYPTED PRIVATE KEY").get(0));
			// PBES2 keys name their real algorithm (e.g. PBEWithHmacSHA256AndAES_256) in the parameters, PBES1 keys in the algorithm name
			String alg = "PBES2".equals(info.getAlgName()) ? info.getAlgParameters().toString() : info.getAlgName();
			Cipher cipher = Cipher.getInstance(alg);
			// The PBE key comes from the password alone; salt and iteration count come from the
			// key's own parameters passed to init.
			cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(alg).generateSecret(new PBEKeySpec(pwd)), info.getAlgParameters());
			// getKeySpec decrypts and returns a PKCS#8 spec whose encoding is the plain DER key.
			der = info.getKeySpec(cipher).getEncoded();
		} else if (pem.contains("RSA PRIVATE KEY")) {
			der = block(pem, "RSA PRIVATE KEY").get(0);
			// Group 1 is the cipher name and group 2 the hex IV; without a DEK-Info header the
			// PKCS#1 key is taken as unencrypted.
			Matcher dek = Pattern.compile("DEK-Info:\\s*([A-Z0-9-]+),([0-9A-Fa-f]+)").matcher(pem);
			if (dek.find())
				der = decryptLegacy(der, dek.group(1), dek.group(2), pwd);
			der = pkcs1ToPkcs8(der);
		} else {
			der = block(pem, "PRIVATE KEY").get(0);
		}
		return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(der));
	}

	// OpenSSL 의 전통적 암호화 키 (Proc-Type: 4,ENCRYPTED): 키는 EVP_BytesToKey(MD5, IV 앞 8바이트를 salt 로)
	private static byte[] decryptLegacy(byte[] data, String cipherName, String ivHex, char[] pwd) throws Exception {
		// Every name not starting with DES-EDE3 is handled as AES.
		boolean des = cipherName.startsWith("DES-EDE3");
		// Key length in bytes: 24 for triple DES, otherwise the name's digits over eight, so
		// AES-256-CBC gives 256 / 8 = 32 and AES-128-CBC gives 16.
		int keyLen = des ? 24 : Integer.parseInt(cipherName.replaceAll("\\D", "")) / 8;
		// Two hex characters per byte, so a 32-character AES IV yields 16 bytes.
		byte[] iv = new byte[ivHex.length() / 2];
		for (int i = 0; i < iv.length; i++)
			iv[i] = (byte) Integer.parseInt(ivHex.substring(2 * i, 2 * i + 2), 16);
		byte[] pass = new String(pwd).getBytes("UTF-8"), key = new byte[keyLen], prev = new byte[0];
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		// Each round hashes the previous digest, the password and the salt, then appends up to 16
		// bytes; a 32-byte key takes two full rounds, and a 24-byte key takes 16 + 8.
		for (int n = 0; n < keyLen; ) {
			md5.update(prev);
			md5.update(pass);
			md5.update(iv, 0, 8);
			prev = md5.digest();
			int c = Math.min(prev.length, keyLen - n);
			System.arraycopy(prev, 0, key, n, c);
			n += c;
		}
		Cipher cipher = Cipher.getInstance(des ? "DESede/CBC/PKCS5Padding" : "AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, des ? "DESede" : "AES"), new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}

	// PKCS#1 RSAPrivateKey 를 PKCS#8 PrivateKeyInfo 로 감싼다
	private static byte[] pkcs1ToPkcs8(byte[] pkcs1) {
		byte[] algId = {0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00};
		byte[] octet = der(0x04, pkcs1);
		// The outer SEQUENCE body is the version field, then algId, then the PKCS#1 bytes wrapped
		// as an OCTET STRING by der(0x04, ...).
		byte[] body = new byte[3 + algId.length + octet.length];
		body[0] = 0x02; body[1] = 0x01; body[2] = 0x00;
		System.arraycopy(algId, 0, body, 3, algId.length);
		System.arraycopy(octet, 0, body, 3 + algId.length, octet.length);
		return der(0x30, body);
	}

	private static byte[] der(int tag, byte[] content) {
		int n = content.length;
		// DER length: a single byte below 128, otherwise 0x81, 0x82 or 0x83 followed by one to
		// three length bytes; for n = 300 the prefix is 0x82 0x01 0x2C.
		byte[] len = n < 0x80 ? new byte[]{(byte) n}
				: n < 0x100 ? new byte[]{(byte) 0x81, (byte) n}
				: n < 0x10000 ? new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n}
				: new byte[]{(byte) 0x83, (byte) (n >> 16), (byte) (n >> 8), (byte) n};
		byte[] out = new byte[1 + len.length + n];
		out[0] = (byte) tag;
		System.arraycopy(len, 0, out, 1, len.length);
		System.arraycopy(content, 0, out, 1 + len.length, n);
		return out;
	}

	private static List<byte[]> readPem(Reader reader, String type) throws IOException {
		return block(readAll(reader), type);
	}

	private static List<byte[]> block(String pem, String type) {
		List<byte[]> out = new ArrayList<>();
		String begin = "-----BEGIN " + type + "-----", end = "-----END " + type + "-----";
		int from = 0, b;
		// Collects every block of the given type in order; each BEGIN line needs a matching END
		// line after it.
		while ((b = pem.indexOf(begin, from)) >= 0) {
			int e = pem.indexOf(end, b);
			// Header lines such as Proc-Type and DEK-Info are removed by the key-colon pattern
			// before whitespace is stripped, since Base64 text has no colons.
			out.add(Base64.decode(pem.substring(b + begin.length(), e).replaceAll("[A-Za-z-]+:[^\\n]*", "").replaceAll("\\s", ""), Base64.DEFAULT));
			from = e + end.length();
		}
		return out;
	}

	private static String readAll(Reader reader) throws IOException {
		StringBuilder sb = new StringBuilder();
		BufferedReader br = new BufferedReader(reader);
		String line;
		// Rejoins lines with '\n' whatever the source line endings were, which lets the header
		// pattern in block stop at each line end.
		while ((line = br.readLine()) != null)
			sb.append(line).append('\n');
		return sb.toString();
	}
}
