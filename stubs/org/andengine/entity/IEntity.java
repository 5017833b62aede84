// Stand-in for AndEngine's IEntity.
package org.andengine.entity;

public interface IEntity {
}
