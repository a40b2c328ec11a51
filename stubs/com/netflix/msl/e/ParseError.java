// Stand-in for the message-security library's message stream (com.netflix.msl.e, short name
// ParseError), which no registry serves. A message context writes its payload into it; on close
// the message goes out sealed: a flags byte, the header (message id, user id) and the payload,
// each encrypted when the context asks for it and signed with the crypto context's keys.
// open() reads such a message back and rejects one whose signatures do not verify; without the
// keys (crypto context null) it reads an unencrypted message unverified.
package com.netflix.msl.e;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslException;
import com.netflix.msl.d.ServiceTokenCryptoContext;
import com.netflix.msl.valueOf;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

public class ParseError extends OutputStream {
    private static final int ENCRYPTED = 1, INTEGRITY_PROTECTED = 2, NON_REPLAYABLE = 4;

    private final OutputStream destination;
    private final ServiceTokenCryptoContext crypto;
    private final NetworkError context;
    private final ByteArrayOutputStream payload = new ByteArrayOutputStream();
    private boolean closed;

    public ParseError(OutputStream destination, ServiceTokenCryptoContext crypto, NetworkError context) {
        this.destination = destination;
        this.crypto = crypto;
        this.context = context;
    }

    /** Sends one message of the context: it writes its payload, the message is sealed. */
    public static void seal(NetworkError context, ServiceTokenCryptoContext crypto, OutputStream out) throws IOException {
        ParseError stream = new ParseError(out, crypto, context);
        context.writeTo(stream);
        stream.close();
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (closed) throw new IOException();
        payload.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        seal(context.isEncrypted(), context.isIntegrityProtected(), context.isNonReplayable(), context.getUserId(),
                payload.toByteArray(), crypto, destination);
    }

    /** Sends one message: the flags byte, the header (message id, user id) and the payload, sealed with the crypto context's keys. */
    public static void seal(boolean encrypted, boolean integrityProtected, boolean nonReplayable, String userId,
            byte[] payload, ServiceTokenCryptoContext crypto, OutputStream destination) throws IOException {
        int flags = (encrypted ? ENCRYPTED : 0) | (integrityProtected ? INTEGRITY_PROTECTED : 0)
                | (nonReplayable ? NON_REPLAYABLE : 0);
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeLong(new SecureRandom().nextLong() & Long.MAX_VALUE);
        h.writeBoolean(userId != null);
        if (userId != null) h.writeUTF(userId);
        try {
            byte[] headerData = encrypted ? crypto.encrypt(header.toByteArray()) : header.toByteArray();
            byte[] body = encrypted ? crypto.encrypt(payload) : payload;
            DataOutputStream out = new DataOutputStream(destination);
            out.writeByte(flags);
            writeBlock(out, headerData);
            writeBlock(out, crypto.sign(signed(flags, headerData)));
            writeBlock(out, body);
            writeBlock(out, integrityProtected ? crypto.sign(body) : new byte[0]);
            out.flush();
        } catch (MslCryptoException e) {
            throw new IOException(e);
        }
    }

    /** A message read back by open(). */
    public static final class Message {
        public final boolean encrypted, integrityProtected, nonReplayable;
        public final long messageId;
        public final String userId;
        public final byte[] payload;

        Message(int flags, long messageId, String userId, byte[] payload) {
            this.encrypted = (flags & ENCRYPTED) != 0;
            this.integrityProtected = (flags & INTEGRITY_PROTECTED) != 0;
            this.nonReplayable = (flags & NON_REPLAYABLE) != 0;
            this.messageId = messageId;
            this.userId = userId;
            this.payload = payload;
        }
    }

    /**
     * Reads a message back. Without a crypto context (a receiver that holds none of the sender's
     * keys) the signatures go unchecked and an encrypted message cannot be read.
     */
    public static Message open(InputStream in, ServiceTokenCryptoContext crypto) throws MslException, IOException {
        DataInputStream data = new DataInputStream(in);
        int flags = data.readUnsignedByte();
        byte[] headerData = readBlock(data), headerSignature = readBlock(data);
        byte[] body = readBlock(data), bodySignature = readBlock(data);
        boolean encrypted = (flags & ENCRYPTED) != 0;
        if (crypto == null) {
            if (encrypted) throw new MslCryptoException(valueOf.cryptoError, null);
        } else if (!crypto.verify(signed(flags, headerData), headerSignature)
                || ((flags & INTEGRITY_PROTECTED) != 0 && !crypto.verify(body, bodySignature))) {
            throw new MslCryptoException(valueOf.signatureMismatch, null);
        }
        DataInputStream header = new DataInputStream(new java.io.ByteArrayInputStream(encrypted ? crypto.decrypt(headerData) : headerData));
        long messageId = header.readLong();
        String userId = header.readBoolean() ? header.readUTF() : null;
        return new Message(flags, messageId, userId, encrypted ? crypto.decrypt(body) : body);
    }

    private static byte[] signed(int flags, byte[] headerData) {
        byte[] out = new byte[headerData.length + 1];
        out[0] = (byte) flags;
        System.arraycopy(headerData, 0, out, 1, headerData.length);
        return out;
    }

    private static void writeBlock(DataOutputStream out, byte[] block) throws IOException {
        out.writeInt(block.length);
        out.write(block);
    }

    private static byte[] readBlock(DataInputStream in) throws IOException, MslException {
        int length = in.readInt();
        if (length < 0 || length > in.available()) throw new MslException(valueOf.messageFormatError, null);
        byte[] block = new byte[length];
        in.readFully(block);
        return block;
    }
}
