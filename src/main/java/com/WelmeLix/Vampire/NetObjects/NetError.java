package com.WelmeLix.Vampire.NetObjects;

import java.io.Serializable;

/**
 * Error slot that travels with every P2P command; nothing reads its members.
 */
public class NetError implements Serializable
{
	private static final long serialVersionUID = 1L;
}
