/*
 * Stand-in for the maker's ad action SDK's InformationModel (com.quatatec.unitionadaction.lock.model):
 * what the lock-screen news page shows; no caller reads a member.
 */
package com.quatatec.unitionadaction.lock.model;

public class InformationModel {
}
